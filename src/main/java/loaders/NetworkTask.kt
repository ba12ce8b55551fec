package loaders

/** A network call in progress; [failed] is set when it ends in an error. */
class NetworkTask {
    @JvmField
    var failed: Boolean = false
}
