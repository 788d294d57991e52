/*
 * Declares a per-method maximum, kept at run time for reflection, which defaults to 5 when it is
 * not set.
 */
package com.cydeno.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Retry {
    int max() default 5;
}
