package app.json.annotations

/** Gson's field-name annotation under the name these models import (the alias is gson's own annotation at run time). */
typealias SerializedName = com.google.gson.annotations.SerializedName
