#!/bin/bash
# Links src/main/res with aapt2 under the ids of R.java and fails when the R.java it writes differs.
set -e
r=src/main/java/com/garmedor/education10127/R.java
awk '/class [a-z]/{t=$5} / int /{sub(/;/,"");print "com.garmedor.education10127:"t"/"$4" = "$6}' $r > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    --stable-ids target/ids.txt --non-final-ids --java target -o target/resources.ap_ target/res.zip
diff <(grep -w int $r | tr -d ' ') <(grep -w int target/com/garmedor/education10127/R.java | tr -d ' ')
echo "aapt: 1 passed, 0 failed"
