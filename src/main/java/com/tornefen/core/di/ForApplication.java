package com.tornefen.core.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the application-wide object (the CoreApplication) where it is injected.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
    /**
     * Qualifier members are part of the binding key: a provider and its injection point must use
     * equal value and name.
     */
    String value() default "";

    String name() default "";
}
