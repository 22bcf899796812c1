package app.practice

// What an account refresh loads (RefreshTask variant 1 awaits it and hands it to applyData); nothing reads a field.
class AccountData
