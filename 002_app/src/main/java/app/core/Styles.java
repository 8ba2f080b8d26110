package app.core;

/**
 * Holds one ValueRequestFactory, built from Color2.DEFAULT when the class loads.
 */
public abstract class Styles
{
    public static final ValueRequestFactory FACTORY;
    
    static {
        FACTORY = new ValueRequestFactory(Color2.DEFAULT, (byte)0);
    }
}
