// Stand-in for the service-registration annotation (outside module-registry library, not available here): marks a class that implements a module service.
package com.razerdp.annotations.modules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceImpl {
}
