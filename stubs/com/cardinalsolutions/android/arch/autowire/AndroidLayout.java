// Stand-in for the autowire library, which no registry serves: the layout an activity shows.
package com.cardinalsolutions.android.arch.autowire;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AndroidLayout {
    int value();
}
