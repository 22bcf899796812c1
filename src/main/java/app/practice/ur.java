package app.practice;

/** The owner that c0.m_2 kind 28 checks for null before it keeps the JSON of code "70"; no file reads a member of it. */
public final class ur {
}
