package app.catering.ui2;

/**
 * Static holder for one shared instance, created once at class load.
 */
public abstract class ItemComposables {
    public static final Z.c_2 chipLambda = new Z.c_2(-1008741081, SectionComposable.Chip, false);
}
