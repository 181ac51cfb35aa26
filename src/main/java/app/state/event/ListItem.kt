package app.state.event

/** Marks an activity whose first resume lets the data sync go on (see ForegroundTracker). */
interface ListItem
