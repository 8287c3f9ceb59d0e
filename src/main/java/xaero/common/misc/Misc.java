package xaero.common.misc;

import java.lang.reflect.Method;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class Misc {
	public static Component getFixedDisplayName(LivingEntity entity) {
		return entity.getDisplayName();
	}

	/**
	 * Finds a method under its plain, Fabric or Forge name and makes it accessible. The descriptor
	 * is the Fabric name's signature, for a remapper.
	 */
	public static Method getMethodReflection(Class<?> owner, String name, String fabricName, String fabricDescriptor, String forgeName, Class<?>... parameters) {
		for (String candidate : new String[] {name, fabricName, forgeName}) {
			try {
				Method method = owner.getDeclaredMethod(candidate, parameters);
				method.setAccessible(true);
				return method;
			} catch (NoSuchMethodException e) {
			}
		}
		throw new RuntimeException("No method " + name + " in " + owner.getName());
	}

	public static Object getReflectMethodValue(Object owner, Method method, Object... arguments) {
		try {
			return method.invoke(owner, arguments);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
