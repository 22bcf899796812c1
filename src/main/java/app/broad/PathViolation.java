/*
 * Seven path problem kinds, from owner hash to result-root checks.
 */
package app.broad;

public enum PathViolation {
   OWNER_HASH,
   NAMESPACE,
   SYMBOLIC_LINK,
   ANCESTOR_NOT_DIRECTORY,
   TRUSTED_ANCHOR_NOT_DIRECTORY,
   OUTSIDE_ANCHOR,
   RESULT_ROOT_NOT_DIRECTORY;

}
