// Stand-in for InvokeBy (outside ad SDK, not available here): only the members its callers use.
package com.ksad.annotation.invoker;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface InvokeBy {
    Class<?> invokerClass() default Object.class;
    String methodId() default "";
}
