package message;

/**
 * What a custom message shows in the conversation list and where tapping it leads: its summary
 * text, an action and its extra data, and a link; each is empty unless a message type has it.
 */
public interface CustomMessageInfo {
    default String getContactContent() {
        return "";
    }

    default String getMessageAction() {
        return DefaultImpls.getMessageAction(this);
    }

    default String getMessageExt() {
        return DefaultImpls.getMessageExt(this);
    }

    default String getMessageJumpUrl() {
        return "";
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String getMessageAction(CustomMessageInfo info) {
            return "";
        }

        public static String getMessageExt(CustomMessageInfo info) {
            return "";
        }
    }
}
