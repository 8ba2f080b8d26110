package app.core;

/**
 * The pages of the web sign-in that WebLoginActivity opens (RemoteLoginViewModel.getAuthUrl puts
 * the path after the configured auth host's prefix): the sign-in page and the sign-up page
 * ("EXTRA_IS_SIGN_UP"). Written from its callers: the two paths are chosen (the hosts of this tree
 * are placeholders that reach no server).
 */
public enum AuthEndpoint {
    LOGIN("/login"),
    SIGN_UP("/signup");

    public final String path;

    AuthEndpoint(String path) {
        this.path = path;
    }
}
