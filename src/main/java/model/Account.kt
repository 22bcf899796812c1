package model

// The account a refresh was started for (RefreshTask variant 1 compares its id with the current account's).
class Account(val id: String)
