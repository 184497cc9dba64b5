package app.profile2;

/**
 * What the me page's setting list (a {@link MePageView}) is handed through setSettingProxy to act
 * for it. Nothing in the app calls on it, so it declares no members.
 */
public interface SettingProxy {
}
