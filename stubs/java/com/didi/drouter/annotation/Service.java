// Stand-in for DRouter's @Service annotation (outside io.github.didi:drouter, not served by the registry): marks a service implementation and the interfaces it provides.
package com.didi.drouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {
    Class<?>[] function();

    int cache() default 0;
}
