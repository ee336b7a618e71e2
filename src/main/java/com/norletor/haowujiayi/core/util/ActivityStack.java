/*
 * Keeps a process-wide static stack of Activity instances, pushed by pushActivity and taken out by
 * popActivity, removeActivity or finishActivitiesOf; the top is the most recent push.
 */
package com.norletor.haowujiayi.core.util;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

public final class ActivityStack {

    private static Stack<Activity> activities = new Stack<>();

    /**
     * Logs every class name on the stack, then returns the top; on an empty stack lastElement
     * throws and the catch turns it into null.
     */
    public static Activity currentActivity() {
        Activity currentActivity = null;
        try {
            for (Activity a : activities) {
                Logger.log(a.getClass().getName());
            }
            currentActivity = activities.lastElement();
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
        return currentActivity;
    }


    public static void pushActivity(Activity activity) {
        if (activities == null) {
            activities = new Stack<Activity>();
        }
        activities.add(activity);

    }


    /**
     * Matches by exact class name, so subclasses of c are left alone; the iterator's remove keeps
     * the loop valid while deleting.
     */
    public static void finishActivitiesOf(Class<? extends Activity> c) {
        if (c == null) {
            return;
        }
        try {
            Iterator<Activity> iterator = activities.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity.getClass().getName().equals(c.getName())) {
                    activity.finish();
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    /**
     * Ends when currentActivity returns null, which happens once the stack is empty.
     */
    public static void finishAllActivities() {
        while (true) {
            Activity activity = currentActivity();
            if (activity == null) {
                break;
            }
            popActivity(activity);
        }
    }

    public static void popActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            activities.remove(activity);
        }
    }

    /**
     * Finishes each Activity but leaves it on the stack.
     */
    public static void finishStackActivities() {
        try {
            for (Activity activity : activities) {
                activity.finish();
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    public static void removeActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
        }
    }
}
