package app.abtest

/** The app's A/B test flows: the server's test id and the name of the cell it runs. */
enum class ABTestFlow(@JvmField val flowName: String, @JvmField val cellName: String) {
    ;

    companion object
}
