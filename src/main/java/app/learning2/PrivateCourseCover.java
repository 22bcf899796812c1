/*
 * Describes an image cover for a private course and checks whether its metadata is acceptable.
 * isValid runs its checks in a fixed order and returns false at the first failure. equals,
 * hashCode and toString cover all six fields, each of which must be non-null for them to work.
 */
package app.learning2;

import java.util.Set;

public final class PrivateCourseCover {

    public final String id;
    public final String assetId;
    public final String url;
    public final String sha256;
    public final long byteSize;
    public final String mimeType;

    public PrivateCourseCover(String id, String assetId, String url,
                              String sha256, long byteSize, String mimeType) {
        this.id = id;
        this.assetId = assetId;
        this.url = url;
        this.sha256 = sha256;
        this.byteSize = byteSize;
        this.mimeType = mimeType;
    }

    /**
     * Checks in order: id, assetId and sha256 must each pass their CoverParser validator; byteSize
     * must lie in 1..10485760 inclusive (0 and 10485761 fail, 10485760 passes); mimeType must be
     * one of image/svg+xml, image/jpeg or image/png, as tested by the set's contains; url must not
     * satisfy c7.l_2.J0.
     */
    public final boolean isValid() {
        boolean isValidKey = CoverParser.idValidator.isValid(this.id);
        if (isValidKey) {
            boolean idValid = CoverParser.assetIdValidator.isValid(this.assetId);
            if (idValid) {
                boolean valid = CoverParser.sha256Validator.isValid(this.sha256);
                if (valid) {
                    boolean inRange = 1L <= this.byteSize && this.byteSize < 10485761L;
                    if (inRange) {
                        Set allowedMimeTypes = f6.l_2.r0(new String[]{"image/svg+xml", "image/jpeg", "image/png"});
                        boolean containsType = allowedMimeTypes.contains(this.mimeType);
                        if (containsType) {
                            boolean nonBlank = !c7.l_2.J0(this.url);
                            if (nonBlank) {
                                // Reached only when every earlier check passed; a url of exactly
                                // 2048 characters is accepted and one of 2049 is not.
                                return this.url.length() <= 2048;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Every field is dereferenced. byteSize enters through Long.hashCode, which XORs its high and
     * low 32 bits.
     */
    public int hashCode() {
        int baseHash = this.id.hashCode();
        int newHash = ((baseHash * 31) + this.assetId.hashCode()) * 31;
        newHash = newHash + this.url.hashCode();
        newHash = (newHash * 31) + this.sha256.hashCode();
        newHash = (newHash * 31) + Long.hashCode(this.byteSize);
        return (newHash * 31) + this.mimeType.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof PrivateCourseCover) {
            PrivateCourseCover privateCourseCover = (PrivateCourseCover) obj;
            // Each nested test runs only if the previous field matched, so reaching the innermost
            // return means all six fields are equal.
            boolean equals = this.id.equals(privateCourseCover.id);
            if (equals) {
                equals = this.assetId.equals(privateCourseCover.assetId);
                if (equals) {
                    equals = this.url.equals(privateCourseCover.url);
                    if (equals) {
                        equals = this.sha256.equals(privateCourseCover.sha256);
                        if (equals) {
                            equals = this.byteSize == privateCourseCover.byteSize;
                            if (equals) {
                                equals = this.mimeType.equals(privateCourseCover.mimeType);
                                if (equals) return true;
                            }
                        }
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PrivateCourseCover(id=");
        sb.append(this.id);
        sb.append(", assetId=");
        sb.append(this.assetId);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", byteSize=");
        sb.append(this.byteSize);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(")");
        return sb.toString();
    }
}
