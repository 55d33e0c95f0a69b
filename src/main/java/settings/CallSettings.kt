package settings

/** Whether the camera permission has been recorded as granted for the call self-preview. */
object CallSettings {
    var camPermission: Boolean = false
}
