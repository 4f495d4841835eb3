package com.lorradex.annotation;

/** Transaction codes a Stub or Proxy is marked with; written as value = {...} or codes = {...}. */
public @interface ProtocolCodes {
    /**
     * Both arrays default to empty, so a marked type may fill either one.
     */
    int[] value() default {};

    int[] codes() default {};
}
