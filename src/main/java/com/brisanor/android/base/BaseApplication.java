/*
 * Publishes the application and its context through static fields, installs the crash handler and
 * tracks activities through lifecycle callbacks. It keeps a list of every created activity that is
 * not yet destroyed, a static reference to the last started activity and a weak reference to the
 * last resumed one. Crash reporting starts only when a stored "is_agree" flag is true. The list
 * lets finishActivity and clearActivity close every tracked screen at once.
 */
package com.brisanor.android.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import com.brisanor.android.BuildConfig;
import com.brisanor.android.util.CrashHandler;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends MultiDexApplication {
  /**
   * Set at the start of onCreate, and null before that.
   */
  public static Context appContext;
  public static BaseApplication singleton = null;
  private final static String TAG = "App";
  private WeakReference<Activity> sCurrentActivityWeakRef;
  /**
   * Holds strong references; an entry leaves the list only when its activity's onActivityDestroyed
   * runs.
   */
  List<Activity> activityList = new ArrayList<>();
  /**
   * A strong static reference, so the last started activity stays reachable after it is destroyed,
   * until another activity starts.
   */
  private static Activity sActivity;//供于静态方法调用
  private boolean initLog = false;

  private long start, pauseTime, resumeTime;
  public static boolean mIsInitTBSSuccess=false;
  public static long startUpTime=0;
  /**
   * Starts as "" rather than null, so getToken returns null only if setToken was given null.
   */
  public static String token="";

  public List<Activity> getActivityList() {
    return activityList;
  }

  public static String getToken() {
    return token;
  }

  public static void setToken(String token) {
    BaseApplication.token = token;
  }
  /**
   * 获取 Application
   * @return BaseApplication
   */
  public static BaseApplication getInstance()
  {
    return singleton;
  }

  private void setApp(BaseApplication app) {
    singleton = app;
  }
  private boolean isAgree=false;
  @Override
  public void onCreate() {
    super.onCreate();
    appContext = getApplicationContext();
    // Runs before the other setup steps, so getInstance and appContext are already usable inside
    // them.
    setApp(this);
    CrashHandler.getInstance().init();
    registerActivityLifecycle();
    // The assignment stores the flag read from the "login" preferences, with a default of false,
    // so crash reporting stays off until the flag has been saved as true.
    if(isAgree=SaveValueToShared.getInstance().getBooleanFromSP("login",BaseApplication.appContext,"is_agree",false)){
      LogUtils.d("isAgree","isAgree:true");
      CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", !BuildConfig.DEBUG);

    }
  }

  /**
   * 全局的 Activity 监听，通过 sCurrentActivityWeakRef 变量来获取当前应用正在显示的 Activity
   * 需要在 Application 的 onCreate() 方法中初始化
   */
  private void registerActivityLifecycle() {
    registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        addActivity(activity);
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
      }

      @Override
      public void onActivityStarted(Activity activity) {
        sActivity=activity;
      }


      @Override
      public void onActivityStopped(Activity activity) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      }

      @Override
      public void onActivityPaused(Activity activity) {
      }

      @Override
      public void onActivityResumed(Activity activity) {
        setCurrentActivity(activity);
      }



    });
  }

  /**
   * 供于静态方法中得到
   *
   * @return 最近启动的 Activity
   */
  public static Activity getActivity() {
    return sActivity;
  }

  /**
   * 用于管理 Activity，将 Activity 对象从一个全局 List 中移除
   *
   * @param a 要移除的 Activity
   */
  public void removeActivity(Activity a) {
    activityList.remove(a);
  }

  /**
   * 用于管理 Activity，将 Activity 对象存储到一个全局 List 中
   *
   * @param a 要存储的 Activity
   */
  public void addActivity(Activity a) {
    activityList.add(a);
  }

  //结束所有Activity
  public void finishActivity() {
    for (Activity activity : activityList) {
      if (null != activity) {
        activity.finish();
      }
    }
    //杀死该应用进程
    android.os.Process.killProcess(android.os.Process.myPid());
  }

  //仅结束所有Activity
  public void clearActivity() {
    // Entries are not removed here; they leave the list later, through onActivityDestroyed.
    for (Activity activity : activityList) {
      if (null != activity) {
        activity.finish();
      }
    }
  }

  /**
   * 获取当前处于栈顶的 Activity，无论其是否可见
   *
   * @return Activity
   */
  public Activity getCurrentActivity() {
    Activity currentActivity = null;
    // Returns null if no activity has resumed yet or if the last resumed one has been
    // garbage-collected.
    if (sCurrentActivityWeakRef != null) {
      currentActivity = sCurrentActivityWeakRef.get();
    }
    return currentActivity;
  }

  /**
   * 保存当前最新的处于栈顶的 Activity
   *
   * @param activity 正在操作的 Activity
   */
  public void setCurrentActivity(Activity activity) {
    sCurrentActivityWeakRef = new WeakReference<Activity>(activity);
  }
  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Runs before onCreate, so startUpTime marks the earliest point this class records.
    startUpTime = System.currentTimeMillis();
  }

  public long getResumeTime() {
    return resumeTime;
  }

  public void setResumeTime(long resumeTime) {
    // Writes through the singleton, which onCreate sets to this instance, so a call made before
    // onCreate throws a NullPointerException.
    BaseApplication.singleton.resumeTime = resumeTime;
  }
  public long getPauseTime() {
    return pauseTime;
  }

  public void setPauseTime(long pauseTime) {
    BaseApplication.singleton.pauseTime = pauseTime;
  }
}
