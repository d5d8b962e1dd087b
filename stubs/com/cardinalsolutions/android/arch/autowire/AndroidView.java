// Stand-in for the autowire library, which no registry serves: the id of a field's view.
package com.cardinalsolutions.android.arch.autowire;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AndroidView {
    int value();
}
