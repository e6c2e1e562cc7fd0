/*
 * Walks an object graph by reflection. For each null or empty String field it records a message, a
 * qualified name and a bare field name in three sorted sets, and it throws if any messages were
 * gathered. validate checks the object's own declared fields, then collectSuperclassErrors climbs
 * its com.drarivia superclasses. collectErrors recurses into list elements, list-valued fields and
 * fields whose type is in com.drarivia.
 */
package app.dataimport;

import android.text.TextUtils;

import app.annotations.FieldMarker;
import app.annotations.FieldTag;
import app.annotations.TypeMarker;

import com.google.gson.JsonParseException;

import java.lang.reflect.Field;
import java.util.List;
import java.util.TreeSet;

/**
* Checks through reflection that the fields of an object, of its list elements, of its
* com.drarivia superclasses and of its nested objects are neither null nor empty strings.
* Any such field makes {@link #validate(Object)} throw an {@link ImportException}.
*/
public final class PojoValidator<T> {
	/**
	 * These sets belong to the instance and are never cleared. Errors from an earlier validate
	 * call stay, so reusing one validator makes later calls throw too. Duplicate entries collapse.
	 */
	public final TreeSet<String> exceptionList = new TreeSet<>();
	public final TreeSet<String> errorEntityNames = new TreeSet<>();
	public final TreeSet<String> errorFields = new TreeSet<>();

	public final T validate(final Object pojo) {
		Field[] fields = pojo.getClass().getDeclaredFields();
		collectErrors(fields, pojo);
		collectSuperclassErrors(pojo);

		if (exceptionList.size() > 0) {
			String pojoMessage = exceptionList.toString();
			String errorEntity = errorEntityNames.toString();
			String errorField = errorFields.toString();
			throw new ImportException(pojoMessage, errorEntity, errorField);
		} else {
			// This is an unchecked cast of the argument itself; no conversion happens.
			return (T) pojo;
		}
	}

	public final void collectSuperclassErrors(final Object pojo) {
		Class<?> clazz = pojo.getClass();

		for (Class<?> superclass = clazz.getSuperclass(); superclass != null;
			 superclass = superclass.getSuperclass()) {
			// The climb stops at the first superclass outside com.drarivia, so classes above it,
			// such as Object, are never inspected.
			if (kotlin.text.StringsKt.startsWith(superclass.getName(), "com.drarivia", false)) {
				Field[] fields = superclass.getDeclaredFields();
				collectErrors(fields, pojo);
			} else {
				break;
			}
		}
	}

	public final void collectErrors(final Field[] fields, final Object pojo) {
		// When pojo is itself a List, each non-null element is validated and null elements are
		// skipped without an error. The fields passed in are still checked below.
		if (pojo instanceof List) {
			for (Object p : (List) pojo) {
				if (p != null) {
					Field[] fields0 = p.getClass().getDeclaredFields();
					collectErrors(fields0, p);
					collectSuperclassErrors(p);
				}
			}
		}

		// With TypeMarker only fields tagged with FieldTag are checked, otherwise all fields
		// except those marked with FieldMarker
		boolean oneTagAnalysis = pojo.getClass().getAnnotation(TypeMarker.class) != null;

		for (final Field f : fields) {
			boolean checked = oneTagAnalysis ? f.getAnnotation(FieldTag.class) != null
					: f.getAnnotation(FieldMarker.class) == null;
			if (checked) {
				try {
					f.setAccessible(true);
					Object value = f.get(pojo);

					if (value instanceof List) {
						for (Object p : (List) value) {
							if (p != null) {
								Field[] fields0 = p.getClass().getDeclaredFields();
								collectErrors(fields0, p);
								collectSuperclassErrors(p);
							}
						}
					}

					// An empty String fails, but a whitespace-only String passes, because
					// TextUtils.isEmpty only tests null or length 0. Any other non-null value
					// passes.
					boolean nonNullNonBlankCheck = value != null
							&& (!(value instanceof String) || !TextUtils.isEmpty((CharSequence) value));
					if (nonNullNonBlankCheck) {
						String fieldClassName = f.getType().getName();
						// Recursion depends on the field's declared type, not on the runtime class
						// of the value.
						if (kotlin.text.StringsKt.startsWith(fieldClassName, "com.drarivia", false)) {
							Field[] nestedFields = value.getClass().getDeclaredFields();
							collectErrors(nestedFields, value);
							collectSuperclassErrors(value);
						}
					} else {
						exceptionList.add(pojo.getClass().getName() + " -> "
								+ f.getName() + " object is null");
						errorFields.add(pojo.getClass().getName() + "." + f.getName());
						errorEntityNames.add(f.getName());
					}
				} catch (IllegalArgumentException argumentError) {
					throw new JsonParseException(argumentError);
				} catch (IllegalAccessException accessError) {
					throw new JsonParseException(accessError);
				}
			} else {
				// An unchecked field is not tested itself, but a com.drarivia-typed value is still
				// descended into, so its own fields are validated.
				String fieldClassNameOther = f.getType().getName();
				if (kotlin.text.StringsKt.startsWith(fieldClassNameOther, "com.drarivia", false)) {
					f.setAccessible(true);
					Object o;
					try {
						o = f.get(pojo);
					} catch (IllegalAccessException accessError) {
						// passed on unwrapped, without a checked declaration
						throw rethrowUnchecked(accessError);
					}

					if (o != null) {
						Field[] fields0 = o.getClass().getDeclaredFields();
						collectErrors(fields0, o);
						collectSuperclassErrors(o);
					}
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws E {
		// The generic cast lets a checked exception escape without a throws clause. The return
		// type lets callers write throw at the call site.
		throw (E) thrown;
	}
}
