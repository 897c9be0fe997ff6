package app.ads;

/** The kind of full-screen ad shown last. */
public enum AdMode {
    None,
    Full,
    OpenAd
}
