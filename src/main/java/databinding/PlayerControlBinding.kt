package databinding

/** The player controller's binding (player_control_3 layout) under the name PlayerControllerView imports. */
typealias PlayerControlBinding = app.databinding.PlayerControlBinding3
