// The stand-in's javaagent: applies the mod's mixins to the stand-in game classes as NeoForge's loader would.
package standin;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinAgent extends MixinServiceAbstract implements IGlobalPropertyService, IClassProvider,
		IClassBytecodeProvider, IClassTracker, ClassFileTransformer {
	record Key(String name) implements IPropertyKey {}
	static final ClassLoader CL = ClassLoader.getSystemClassLoader();
	static final Map<IPropertyKey, Object> PROPS = new HashMap<>();
	static Instrumentation inst;
	static IMixinTransformer transformer;

	public static void premain(String args, Instrumentation i) throws Exception {
		inst = i;
		MixinBootstrap.init();
		// gotoPhase is not accessible here, so reflection moves Mixin straight to its DEFAULT
		// phase.
		Method m = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		m.setAccessible(true);
		m.invoke(null, MixinEnvironment.Phase.DEFAULT);
		// The cast holds only when Mixin's service lookup chose this class as its service.
		MixinAgent s = (MixinAgent) MixinService.getService();
		transformer = s.getInternal(IMixinTransformerFactory.class).createTransformer();
		MixinExtrasBootstrap.init();
		// CLIENT matches Loader.DIST, so mixins listed for the client side are applied.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Mixins.addConfiguration("herobrine_mode.mixins.json");
		// Only classes loaded after this call pass through transform; earlier ones stay unmixed.
		i.addTransformer(s);
	}

	public byte[] transform(ClassLoader l, String n, Class<?> c, ProtectionDomain d, byte[] b) {
		if (l == null || n == null || c != null) return null; // bootstrap, hidden or redefined classes
		try {
			n = n.replace('/', '.');
			return transformer.transformClassBytes(n, n, b);
		} catch (Throwable t) { // the JVM would swallow it and load the unmixed class
			t.printStackTrace();
			// One byte is no valid class file, so defining the class fails with a ClassFormatError
			// instead.
			return new byte[1];
		}
	}

	public String getName() { return "StandIn"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return this; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String n) { return CL.getResourceAsStream(n); }
	protected ILogger createLogger(String n) {
		return new LoggerAdapterConsole(n) { // it prints INFO on stdout: drop INFO, the rest goes to stderr
			public void log(Level l, String m, Object... a) { if (l != Level.INFO) super.log(l, m, a); }
			public void log(Level l, String m, Throwable t) { if (l != Level.INFO) super.log(l, m, t); }
		};
	}

	public IPropertyKey resolveKey(String n) { return new Key(n); }
	public <T> T getProperty(IPropertyKey k) { return getProperty(k, null); }
	@SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey k, T d) { return (T) PROPS.getOrDefault(k, d); }
	public void setProperty(IPropertyKey k, Object v) { PROPS.put(k, v); }
	public String getPropertyString(IPropertyKey k, String d) { return Objects.toString(PROPS.get(k), d); }

	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String n) throws ClassNotFoundException { return Class.forName(n, true, CL); }
	public Class<?> findClass(String n, boolean i) throws ClassNotFoundException { return Class.forName(n, i, CL); }
	public Class<?> findAgentClass(String n, boolean i) throws ClassNotFoundException { return Class.forName(n, i, CL); }

	public ClassNode getClassNode(String n) throws ClassNotFoundException, IOException { return getClassNode(n, true, 0); }
	public ClassNode getClassNode(String n, boolean t) throws ClassNotFoundException, IOException { return getClassNode(n, t, 0); }
	public ClassNode getClassNode(String n, boolean t, int f) throws ClassNotFoundException, IOException {
		try (InputStream in = CL.getResourceAsStream(n.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(n);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, f);
			return node;
		}
	}

	public void registerInvalidClass(String n) {}
	public boolean isClassLoaded(String n) { // lets Mixin report a target loaded before the transformer was added
		for (Class<?> c : inst.getAllLoadedClasses()) if (c.getName().equals(n)) return true;
		return false;
	}
	public String getClassRestrictions(String n) { return ""; }
}
