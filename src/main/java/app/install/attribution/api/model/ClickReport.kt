package app.install.attribution.api.model

/** The attribution query's answer: [info] carries the attribution [Info.result] the session code checks. */
class ClickReport {
    var info: Info? = null

    class Info {
        var result: String? = null
    }
}
