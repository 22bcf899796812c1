// Stand-in for Compose UI's kind of a layout node's relayout request under the invented name work.RequestKind.
// StudyCore.addTask routes by its ordinal: 0 to first and third, 1 to second and third, 2 to third (with a parent)
// or first, 3 to third (with a parent) or second.
package work;

public enum RequestKind {
    FIRST,
    SECOND,
    FIRST_UNLESS_PARENT,
    SECOND_UNLESS_PARENT
}
