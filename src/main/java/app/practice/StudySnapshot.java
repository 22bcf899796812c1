package app.practice;

/**
 * The type of StudyViewModel's snapshot slot. Nothing sets or reads the slot yet, so the type has no members.
 */
public final class StudySnapshot {
}
