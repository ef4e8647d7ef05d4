package state

/**
 * The notification panel's remembered UI state. The panel keeps one per composition and reads
 * nothing from it yet.
 */
class PanelState
