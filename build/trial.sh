#!/usr/bin/env bash
# Work-in-progress compile, beside the main build: includes every file listed in build/wip/*.txt
# (files being brought in) on top of what the main build compiles, in its own output folder.
# Usage: build/trial.sh NAME [FILE-WITH-EXTRA-EXCLUDES]    -> log in /tmp/trial-NAME.log
set -uo pipefail
cd "$(dirname "$0")/.."
name=$1; extra=${2:-/dev/null}
ex=/tmp/trial-$name.excludes
cat build/wip/*.txt 2>/dev/null | sort -u > /tmp/trial-$name.wip
grep -vxF -f /tmp/trial-$name.wip build/excludes.txt | cat - "$extra" > "$ex"
mvn -B -q -o compile -DbuildDir=/tmp/trial-$name -Dexcludes="$ex" > /tmp/trial-$name.log 2>&1
rc=$?
grep -E '^\[ERROR\] (file://)?/' /tmp/trial-$name.log | sed -E 's#^\[ERROR\] (file://)?/tmp/trial-[^/]*/staged/java/##' | sort -u > /tmp/trial-$name.errors
echo "exit $rc; $(wc -l < /tmp/trial-$name.errors) error lines in /tmp/trial-$name.errors (full log /tmp/trial-$name.log)"
