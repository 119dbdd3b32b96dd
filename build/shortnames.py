#!/usr/bin/env python3
"""Points the decompiler's short names for library classes at the real ones (see shared/PLAN.md).
Usage: build/shortnames.py FILE...  (edits in place; run once per file as it comes into the build)."""
import re, sys

IMPORTS = {
    'g.f.b.Intrinsics': 'kotlin.jvm.internal.Intrinsics', 'g.f.b.j_2': 'kotlin.jvm.internal.Intrinsics',
    'g.f.b.Lambda': 'kotlin.jvm.internal.Lambda', 'g.f.b.k_2': 'kotlin.jvm.internal.Lambda',
    'g.f.a.a_2': 'kotlin.jvm.functions.Function0', 'g.f.a.Function0': 'kotlin.jvm.functions.Function0',
    'g.f.a.b_2': 'kotlin.jvm.functions.Function1', 'g.f.a.Function1': 'kotlin.jvm.functions.Function1',
    'g.f.a.c_2': 'kotlin.jvm.functions.Function2', 'g.f.a.Function2': 'kotlin.jvm.functions.Function2',
    'g.f.a.d_2': 'kotlin.jvm.functions.Function3',
    'g.f.b.Reflection': 'kotlin.jvm.internal.Reflection', 'g.f.b.w': 'kotlin.jvm.internal.Reflection',
    'g.f.b.x': 'kotlin.jvm.internal.Reflection',
    'g.f.b.ObjectRef': 'kotlin.jvm.internal.Ref', 'g.f.b.v': 'kotlin.jvm.internal.Ref',
    'g.f.b.DefaultConstructorMarker': 'kotlin.jvm.internal.DefaultConstructorMarker',
    'g.f.b.StringCompanionObject': 'kotlin.jvm.internal.StringCompanionObject',
    'g.f.b.PropertyReference1Impl': 'kotlin.jvm.internal.PropertyReference1Impl', 'g.f.b.s': 'kotlin.jvm.internal.PropertyReference1Impl',
    'g.i.KProperty': 'kotlin.reflect.KProperty', 'g.j.i_2': 'kotlin.reflect.KProperty',
    'g.p': 'kotlin.Unit', 'g.Unit': 'kotlin.Unit', 'g.Lazy': 'kotlin.Lazy', 'g.e_2': 'kotlin.Lazy',
    'g.LazyKt': 'kotlin.LazyKt', 'g.f_2': 'kotlin.LazyKt',
    'j.b.c.j.Scope': 'org.koin.core.scope.Scope', 'j.b.c.j.b_2': 'org.koin.core.scope.Scope',
    'j.b.c.g.DefinitionParameters': 'org.koin.core.parameter.DefinitionParameters', 'j.b.c.g.a_2': 'org.koin.core.parameter.DefinitionParameters',
    'j.b.c.h.Qualifier': 'org.koin.core.qualifier.Qualifier', 'j.b.c.h.a_2': 'org.koin.core.qualifier.Qualifier',
    'j.b.c.h.c_2': 'org.koin.core.qualifier.StringQualifier', 'j.b.c.h.b_2': 'org.koin.core.qualifier.QualifierKt',
    'j.b.c.b.BeanDefinition': 'org.koin.core.definition.BeanDefinition', 'j.b.c.b.c_2': 'org.koin.core.definition.BeanDefinition',
    'j.b.c.b.Definitions': 'org.koin.core.definition.Definitions', 'j.b.c.b.d_2': 'org.koin.core.definition.Definitions',
    'j.b.c.b.Kind': 'org.koin.core.definition.Kind', 'j.b.c.b.e_2': 'org.koin.core.definition.Kind',
    'j.b.c.b.Options': 'org.koin.core.definition.Options', 'j.b.c.b.f_2': 'org.koin.core.definition.Options',
    'j.b.c.f.Module': 'org.koin.core.module.Module', 'j.b.c.f.a_2': 'org.koin.core.module.Module',
    'j.b.d.ModuleDSLKt': 'org.koin.dsl.ModuleKt', 'j.b.d.b_2': 'org.koin.dsl.ModuleKt',
    'j.b.d.DefinitionBindingKt': 'org.koin.dsl.DefinitionBindingKt', 'j.b.d.a_2': 'org.koin.dsl.DefinitionBindingKt',
    'j.b.a.a.a.a_2': 'org.koin.android.ext.android.ComponentCallbackExtKt',
    'j.b.a.a.a.ComponentCallbackExtKt': 'org.koin.android.ext.android.ComponentCallbackExtKt',
    'j.b.a.a.b.c_2': 'org.koin.android.ext.koin.KoinExtKt',
    'j.b.b.a.b.a.a_2': 'org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt',
    'j.b.c.b_2': 'org.koin.core.KoinApplication', 'j.b.c.a.a_2': 'org.koin.core.context.GlobalContext',
    'j.b.c.a.b_2': 'org.koin.core.context.ContextFunctionsKt',
    'l.a.Timber': 'timber.log.Timber',
    'app.core.settings.ControlsNotificationSetting': 'com.afollestad.rxkprefs.Pref',
    'app.prefs.settings.ControlsNotificationSetting': 'com.afollestad.rxkprefs.Pref',
    'app.player.prefs.ControlsNotificationSetting': 'com.afollestad.rxkprefs.Pref',
    'app.common.prefs.ControlsNotificationSetting': 'com.afollestad.rxkprefs.Pref',
    'app.settings.ControlsNotificationSetting': 'com.afollestad.rxkprefs.Pref',
    'app.controls.ControlsNotificationSetting': 'com.afollestad.rxkprefs.Pref',
    'c.a.e.Pref': 'com.afollestad.rxkprefs.Pref',
    'app.core.settings.SettingsStore': 'com.afollestad.rxkprefs.RxkPrefs',
    'app.prefs.settings.SettingsStore': 'com.afollestad.rxkprefs.RxkPrefs',
    'app.player.prefs.SettingsStore': 'com.afollestad.rxkprefs.RxkPrefs',
    'app.player.prefs.SettingsStoreFactory': 'com.afollestad.rxkprefs.RxkPrefsKt',
    'h.a.J': 'kotlinx.coroutines.Dispatchers', 'h.a.r': 'kotlinx.coroutines.CoroutineDispatcher',
    'h.a.ia': 'kotlinx.coroutines.MainCoroutineDispatcher',
}
SIMPLE = {k: v for k, v in IMPORTS.items()}
# call forms, applied on the real simple name after renaming
CALLS = [
    (r'\bIntrinsics\.b\(', 'Intrinsics.checkParameterIsNotNull('),
    (r'\bIntrinsics\.a\(\)', 'Intrinsics.throwNpe()'),
    (r'\bIntrinsics\.c\(', 'Intrinsics.throwUninitializedPropertyAccessException('),
    (r'\bReflection\.a\(', 'Reflection.getOrCreateKotlinClass('),
    (r'\bUnit\.a\b', 'Unit.INSTANCE'),
    (r'\bDefinitions\.a\b', 'Definitions.INSTANCE'),
    (r'\bQualifierKt\.a\(', 'QualifierKt.named('),
    (r'\bModuleKt\.a\(', 'ModuleKt.module$default('),
    (r'\bDefinitionBindingKt\.a\(', 'DefinitionBindingKt.bind('),
    (r'\bComponentCallbackExtKt\.a\(([^()]*)\)\.b\(\)\.a\(', r'ComponentCallbackExtKt.getKoin(\1).getRootScope().get('),
    (r'\bGlobalContext\.a\(\)\.a\(', 'GlobalContext.get().modules('),
    (r'\bContextFunctionsKt\.a\(', 'ContextFunctionsKt.startKoin('),
    (r'\bLazyKt\.a\(', 'LazyKt.lazy('),
    (r'\bDispatchers\.b\(\)', 'Dispatchers.getIO()'),
    (r'\bDispatchers\.c\(\)', 'Dispatchers.getMain()'),
    (r'\bTimber\.a\(', 'Timber.d('),
]

def convert(path):
    src = open(path).read()
    out = src
    used = {}
    def imp(m):
        name = m.group(1)
        if name in IMPORTS:
            real = IMPORTS[name]
            used[name.rsplit('.', 1)[1]] = real.rsplit('.', 1)[1]
            return 'import %s;' % real
        return m.group(0)
    out = re.sub(r'import ([\w.]+);', imp, out)
    # fully qualified short names in the body
    for short in sorted(IMPORTS, key=len, reverse=True):
        out = re.sub(r'(?<![\w.])' + re.escape(short) + r'(?![\w])', lambda m: IMPORTS[short], out)
    # imported simple names whose real simple name differs
    body_start = out.find('\n', out.rfind('\nimport ') + 1) if '\nimport ' in out else 0
    head, body = out[:body_start], out[body_start:]
    def code_line(line):
        t = line.strip()
        return not (t.startswith('//') or t.startswith('*') or t.startswith('/*'))
    lines = body.split('\n')
    for i, line in enumerate(lines):
        if code_line(line):
            for s, r in used.items():
                if s != r:
                    line = re.sub(r'(?<![\w."])' + re.escape(s) + r'\b', r, line)
            lines[i] = line
    out = head + '\n'.join(lines)
    for pat, rep in CALLS:
        out = re.sub(pat, rep, out)
    # a raw Lambda beside a typed FunctionN: give Lambda the function's return type
    def lam(m):
        args = m.group(2)
        depth, cut = 0, None
        for i, ch in enumerate(args):
            if ch == '<': depth += 1
            elif ch == '>': depth -= 1
            elif ch == ',' and depth == 0: cut = i
        ret = args[cut + 1:].strip() if cut is not None else args.strip()
        return 'extends Lambda<%s> implements Function%s<%s>' % (ret, m.group(1), args)
    out = re.sub(r'extends Lambda implements Function(\d)<(.*)>(?=\s*\{)', lam, out)
    out = re.sub(r'\.getSetting\(', '.a(', out)
    out = re.sub(r'\bRxkPrefsKt\.create\(', 'RxkPrefsKt.rxkPrefs$default(', out)
    # Scope lookups: x.a(Reflection.getOrCreateKotlinClass(...), q, p) -> x.get(...)
    out = re.sub(r'\.a\((Reflection\.getOrCreateKotlinClass\()', r'.get(\1', out)
    # drop duplicate imports produced by the mapping
    seen, lines = set(), []
    for line in out.split('\n'):
        if line.startswith('import ') and line in seen:
            continue
        if line.startswith('import '):
            seen.add(line)
        lines.append(line)
    out = '\n'.join(lines)
    if out != src:
        open(path, 'w').write(out)

for p in sys.argv[1:]:
    convert(p)
