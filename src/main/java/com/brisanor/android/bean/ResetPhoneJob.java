/*
 * Batch-job response whose toString prints getClass().getSimpleName(). RestartPhoneJob and
 * ShutDownPhoneJob extend this class, so each prints its own class name.
 */
package com.brisanor.android.bean;

import java.util.List;

/**
 * 云手机平台对批量操作（重置、重启、关机）的应答：请求号 request_id 和每台手机对应的任务
 * （phone_id、job_id）。测试页把 toString 的结果原样显示出来。
 */
public class ResetPhoneJob {

    private String request_id;
    private List<Job> jobs;

    @Override
    public String toString() {
        // For example, a RestartPhoneJob prints RestartPhoneJob{request_id='r1',
        // jobs=[Job{phone_id='p', job_id='j'}]}. A null jobs list prints as null.
        return getClass().getSimpleName() + "{" +
                "request_id='" + request_id + '\'' +
                ", jobs=" + jobs +
                '}';
    }

    public static class Job {

        private String phone_id;
        private String job_id;

        @Override
        public String toString() {
            return "Job{" +
                    "phone_id='" + phone_id + '\'' +
                    ", job_id='" + job_id + '\'' +
                    '}';
        }
    }
}
