package unnamed;

/** Placeholder (see staging/README.md): compile-only, not yet written. */
public class ExtraItem {
}
