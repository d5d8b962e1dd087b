// Stand-in for the autowire library, which no registry serves: sets each @AndroidView field of
// the activity's classes below baseClass to the view with its id.
package com.cardinalsolutions.android.arch.autowire;

import android.app.Activity;

import java.lang.reflect.Field;

public class AndroidAutowire {

    public static void autowire(Activity activity, Class<?> baseClass) {
        for (Class<?> type = activity.getClass(); type != baseClass; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                AndroidView view = field.getAnnotation(AndroidView.class);
                if (view != null) {
                    field.setAccessible(true);
                    try {
                        field.set(activity, activity.findViewById(view.value()));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
