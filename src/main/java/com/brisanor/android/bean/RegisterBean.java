/*
 * Pairs a token string with a nested UserInfoBean that holds thirteen account fields. The outer
 * getter and setter hand out and replace the same UserInfoBean reference. toString prints the
 * token plus whatever UserInfoBean's own toString gives. UserInfoBean is an inner, non-static
 * class, so each instance belongs to an enclosing RegisterBean and is created as registerBean.new
 * UserInfoBean(...) rather than on its own.
 */
package com.brisanor.android.bean;

public class RegisterBean {

    private String token;
    /**
     * Stays null until setTicketUser is called. The getter returns the stored object itself, so
     * changes made through it show up in this bean.
     */
    private UserInfoBean ticketUser;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfoBean getTicketUser() {
        return ticketUser;
    }

    public void setTicketUser(UserInfoBean ticketUser) {
        this.ticketUser = ticketUser;
    }

    @Override
    public String toString() {
        // UserInfoBean does not override toString, so ticketUser prints as its class name and hash
        // code, or as null when unset, and none of its fields appear.
        return "RegisterBean{" +
                "token='" + token + '\'' +
                ", ticketUser=" + ticketUser +
                '}';
    }

    /**
     * As a non-static inner class, every instance keeps a hidden reference to the RegisterBean
     * that created it, which is why construction needs an outer instance.
     */
    public class UserInfoBean {
        /**
         * The boxed Long lets the id be null, unlike the primitive long ids used by other beans in
         * this package. The money fields below are strings, so no arithmetic is done on them here.
         */
        private Long id;
        private String userAccount;
        private String userPwd;
        private String userIdcardNo;
        private String userPhone;
        private String userName;
        private String userPromotionCode;
        private String userSumMoney;
        private String userMoney;
        private String userPromotionPeopleId;
        private String userPortraitImg;
        private String userColorMoney;
        private String inserttime;

        /**
         * Stores all thirteen arguments as given, nulls included, with no checks. Most parameters
         * are Strings the compiler cannot tell apart, so callers must match the parameter order
         * exactly or values land in the wrong fields.
         */
        public UserInfoBean(Long id, String userAccount, String userPwd, String userIdcardNo, String userPhone, String userName, String userPromotionCode, String userSumMoney, String userMoney, String userPromotionPeopleId, String userPortraitImg, String userColorMoney, String inserttime) {
            this.id = id;
            this.userAccount = userAccount;
            this.userPwd = userPwd;
            this.userIdcardNo = userIdcardNo;
            this.userPhone = userPhone;
            this.userName = userName;
            this.userPromotionCode = userPromotionCode;
            this.userSumMoney = userSumMoney;
            this.userMoney = userMoney;
            this.userPromotionPeopleId = userPromotionPeopleId;
            this.userPortraitImg = userPortraitImg;
            this.userColorMoney = userColorMoney;
            this.inserttime = inserttime;
        }

        /**
         * Leaves every field null, for code that fills in values one setter at a time.
         */
        public UserInfoBean() {

        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public String getUserPwd() {
            return userPwd;
        }

        public void setUserPwd(String userPwd) {
            this.userPwd = userPwd;
        }

        public String getUserIdcardNo() {
            return userIdcardNo;
        }

        public void setUserIdcardNo(String userIdcardNo) {
            this.userIdcardNo = userIdcardNo;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPromotionCode() {
            return userPromotionCode;
        }

        public void setUserPromotionCode(String userPromotionCode) {
            this.userPromotionCode = userPromotionCode;
        }

        public String getUserSumMoney() {
            return userSumMoney;
        }

        public void setUserSumMoney(String userSumMoney) {
            this.userSumMoney = userSumMoney;
        }

        public String getUserMoney() {
            return userMoney;
        }

        public void setUserMoney(String userMoney) {
            this.userMoney = userMoney;
        }

        public String getUserPromotionPeopleId() {
            return userPromotionPeopleId;
        }

        public void setUserPromotionPeopleId(String userPromotionPeopleId) {
            this.userPromotionPeopleId = userPromotionPeopleId;
        }

        public String getUserPortraitImg() {
            return userPortraitImg;
        }

        public void setUserPortraitImg(String userPortraitImg) {
            this.userPortraitImg = userPortraitImg;
        }

        public String getUserColorMoney() {
            return userColorMoney;
        }

        public void setUserColorMoney(String userColorMoney) {
            this.userColorMoney = userColorMoney;
        }

        public String getInserttime() {
            return inserttime;
        }

        public void setInserttime(String inserttime) {
            this.inserttime = inserttime;
        }
    }

}
