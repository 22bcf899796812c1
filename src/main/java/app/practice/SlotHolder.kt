package app.practice

// The value TaggedWrapper.checkAttached requires; nothing in the code builds one or reads a member of it.
interface SlotHolder
