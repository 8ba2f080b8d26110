package app.core;

/** What the feedback form sends: a report from the scam-protection flow, an idea or a problem. */
public enum FeedbackType {
    SecurityFeedback,
    Idea,
    Problem
}
