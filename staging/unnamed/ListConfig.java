package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ListConfig {
}
