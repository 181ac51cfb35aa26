package com.mckj.annotations

/** Marks a class that the router registers as a service. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IAARouter
