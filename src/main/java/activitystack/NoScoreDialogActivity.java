package activitystack;

/** Marks an activity on which the app score dialog must not be shown. */
public interface NoScoreDialogActivity {
}
