package app.main

// The state stored beside a pending selection (CoroutineTask2 case 14); nothing reads a field of it.
class SelectionState
