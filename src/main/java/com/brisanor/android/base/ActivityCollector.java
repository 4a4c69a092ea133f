package com.brisanor.android.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so the app can close them all at once.
 */
public class ActivityCollector {
  private static final ActivityCollector INSTANCE = new ActivityCollector();
  private final List<Activity> activities = new ArrayList<>();

  private ActivityCollector() {
  }

  public static ActivityCollector getInstance() {
    return INSTANCE;
  }

  public void addActivity(Activity activity) {
    if (!activities.contains(activity)) {
      activities.add(activity);
    }
  }

  public void removeActivity(Activity activity) {
    activities.remove(activity);
  }

  /**
   * Finishes every collected activity, then ends the app's process.
   */
  public void exitApp() {
    for (Activity activity : new ArrayList<>(activities)) {
      if (!activity.isFinishing()) {
        activity.finish();
      }
    }
    activities.clear();
    android.os.Process.killProcess(android.os.Process.myPid());
  }
}
