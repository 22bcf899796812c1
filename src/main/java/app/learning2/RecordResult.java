package app.learning2;

import java.util.Objects;

/** The student's teacher as the contact card shows it. */
public final class RecordResult {
    public final String name;
    public final String phone;
    public final String wechat;
    public final String campus;
    public final String avatarUrl;
    public final String biography;
    public final String title;
    public final String intro;

    public RecordResult(String name, String phone, String wechat, String campus, String avatarUrl, String biography) {
        this.name = name;
        this.phone = phone;
        this.wechat = wechat;
        this.campus = campus;
        this.avatarUrl = avatarUrl;
        this.biography = biography;
        this.title = name;
        this.intro = biography;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordResult)) {
            return false;
        }
        RecordResult o = (RecordResult) obj;
        return Objects.equals(name, o.name) && Objects.equals(phone, o.phone) && Objects.equals(wechat, o.wechat) && Objects.equals(campus, o.campus)
                && Objects.equals(avatarUrl, o.avatarUrl) && Objects.equals(biography, o.biography);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, phone, wechat, campus, avatarUrl, biography);
    }

    @Override
    public String toString() {
        return "RecordResult(name=" + name + ", campus=" + campus + ")";
    }
}
