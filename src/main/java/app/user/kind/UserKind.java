package app.user.kind;

/**
 * The kinds of a curated section: video show, beauty, nearby and new users. They are stateless
 * singletons, so == is enough to compare them.
 */
public abstract class UserKind {
    public UserKind() {
    }

    public static final class VideoShow extends UserKind {
        public static final VideoShow INSTANCE = new VideoShow();
    }

    public static final class Beauty extends UserKind {
        public static final Beauty INSTANCE = new Beauty();
    }

    public static final class Nearby extends UserKind {
        public static final Nearby INSTANCE = new Nearby();
    }

    public static final class NewUser extends UserKind {
        public static final NewUser INSTANCE = new NewUser();
    }

    public static final KindFactory Companion = new KindFactory();

    public static final class KindFactory {
        public KindFactory() {
        }

        // Maps the code "1".."4" to its kind; any other code or null gives null.
        public final UserKind of(final String kind) {
            // Checked first because a switch on a null String throws NullPointerException.
            if (kind != null) {
                switch (kind) {
                    // Matching is exact and case-sensitive, so " 1" or "01" fall through to null.
                    case "1":
                        return VideoShow.INSTANCE;
                    case "2":
                        return Beauty.INSTANCE;
                    case "3":
                        return Nearby.INSTANCE;
                    case "4":
                        return NewUser.INSTANCE;
                    default:
                        break;
                }
            }
            return null;
        }
    }
}
