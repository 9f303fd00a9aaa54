// Stand-in for Minecraft's StructureTemplateManager: finds templates on the classpath without parsing them.
package net.minecraft;

public class class_3485 {
	public class_3499 method_15091(class_2960 id) {
		boolean found = class_3485.class.getResource("/data/" + id.method_12836() + "/structures/" + id.method_12832() + ".nbt") != null;
		return new class_3499(found ? id : null);
	}
}
