/*
 * Open, empty base for entity classes; being Serializable lets subclass instances go through Java
 * serialization.
 */
package com.tool.calendar.data.entity

import java.io.Serializable

open class BaseEntity : Serializable
