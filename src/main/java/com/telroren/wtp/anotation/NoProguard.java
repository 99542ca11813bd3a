package com.telroren.wtp.anotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Keeps a class's names through shrinking (services are created by name).
 */
@Retention(RetentionPolicy.CLASS)
public @interface NoProguard {
}
