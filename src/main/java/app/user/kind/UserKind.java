package app.user.kind;

/**
 * The kinds below are stateless singletons, so == is enough to compare them.
 */
public abstract class UserKind {
    public UserKind() {
    }

    public static final class FirstKind extends UserKind {
        public static final FirstKind INSTANCE = new FirstKind();
    }

    public static final class SecondKind extends UserKind {
        public static final SecondKind INSTANCE = new SecondKind();
    }

    public static final class ThirdKind extends UserKind {
        public static final ThirdKind INSTANCE = new ThirdKind();
    }

    public static final class FourthKind extends UserKind {
        public static final FourthKind INSTANCE = new FourthKind();
    }

    public static final KindFactory factory = new KindFactory();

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
                        return FirstKind.INSTANCE;
                    case "2":
                        return SecondKind.INSTANCE;
                    case "3":
                        return ThirdKind.INSTANCE;
                    case "4":
                        return FourthKind.INSTANCE;
                    default:
                        break;
                }
            }
            return null;
        }
    }
}
