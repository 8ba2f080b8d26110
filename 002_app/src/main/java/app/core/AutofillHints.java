/*
 * Creates the autofill hint objects once, when the class is first loaded, by passing each fixed
 * hint name to AutofillHintFactory.fromHint in a static initializer. Only the password, email
 * address and phone number results are kept in static fields. The other calls run for whatever
 * effect fromHint has, and their results are not stored.
 */
package app.core;

public final class AutofillHints {
    /**
     * Sole instance. All data here is static, so this object carries nothing beyond its identity.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    public static final AutofillHint emailHint;
    public static final AutofillHint passwordHint;
    public static final AutofillHint phoneHint;

    static {
        // The calls run in source order during class initialization, so the three static fields
        // are set before any other code can read them.
        AutofillHintFactory.fromHint("username");
        passwordHint = AutofillHintFactory.fromHint("password");
        emailHint = AutofillHintFactory.fromHint("emailAddress");
        AutofillHintFactory.fromHint("newUsername");
        AutofillHintFactory.fromHint("newPassword");
        AutofillHintFactory.fromHint("postalAddress");
        AutofillHintFactory.fromHint("postalCode");
        AutofillHintFactory.fromHint("creditCardNumber");
        AutofillHintFactory.fromHint("creditCardSecurityCode");
        AutofillHintFactory.fromHint("creditCardExpirationDate");
        AutofillHintFactory.fromHint("creditCardExpirationMonth");
        AutofillHintFactory.fromHint("creditCardExpirationYear");
        AutofillHintFactory.fromHint("creditCardExpirationDay");
        AutofillHintFactory.fromHint("addressCountry");
        AutofillHintFactory.fromHint("addressRegion");
        AutofillHintFactory.fromHint("addressLocality");
        AutofillHintFactory.fromHint("streetAddress");
        AutofillHintFactory.fromHint("extendedAddress");
        AutofillHintFactory.fromHint("extendedPostalCode");
        AutofillHintFactory.fromHint("personName");
        AutofillHintFactory.fromHint("personGivenName");
        AutofillHintFactory.fromHint("personFamilyName");
        AutofillHintFactory.fromHint("personMiddleName");
        AutofillHintFactory.fromHint("personMiddleInitial");
        AutofillHintFactory.fromHint("personNamePrefix");
        AutofillHintFactory.fromHint("personNameSuffix");
        phoneHint = AutofillHintFactory.fromHint("phoneNumber");
        AutofillHintFactory.fromHint("phoneNumberDevice");
        AutofillHintFactory.fromHint("phoneCountryCode");
        AutofillHintFactory.fromHint("phoneNational");
        AutofillHintFactory.fromHint("gender");
        AutofillHintFactory.fromHint("birthDateFull");
        AutofillHintFactory.fromHint("birthDateDay");
        AutofillHintFactory.fromHint("birthDateMonth");
        AutofillHintFactory.fromHint("birthDateYear");
        AutofillHintFactory.fromHint("smsOTPCode");
    }
}
