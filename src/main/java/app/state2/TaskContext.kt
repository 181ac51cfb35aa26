package app.state2

/** What a module provider's task runs with. */
class TaskContext
