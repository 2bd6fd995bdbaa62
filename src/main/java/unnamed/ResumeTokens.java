/*
 * Holds one shared OutputVariant key, built from the name RESUME_TOKEN and the number 3.
 */
package unnamed;

public abstract class ResumeTokens {

    public static final OutputVariant RESUME_TOKEN_KEY =
            new OutputVariant("RESUME_TOKEN", 3);

}
