set -e
T=target C=node_modules/@capacitor/android/capacitor/src/main
npm ci
java -jar /usr/share/java/ivy.jar -warn -retrieve "$T/lib/[artifact]-[revision].[ext]"
mkdir -p $T/gen $T/res/values $T/test/com/android/tools
for a in $T/lib/*.aar; do unzip -qo $a -d $a.d; done
sed -i 's/<id /<item type="id" /' $T/lib/*/res/values/values.xml
awk 'BEGIN{print "<resources>"}/class/{t=$5}/int/{n=$4;if(t=="style")gsub("_",".",n);sub(";","",$6)
print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}END{print "</resources>"}' src/main/java/mere/ram/kangaroops/R.java >$T/res/values/public.xml
aapt package -f -m --auto-add-overlay -S $T/res -S src/main/res -S $C/res $(printf ' -S %s' $T/lib/*/res) \
 -M src/main/AndroidManifest.xml -A src/main/assets -A $C/assets -I $T/lib/android-all-*.jar -J $T/gen -F $T/app.apk \
 --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/lib/*/AndroidManifest.xml | tr '\n' :)com.getcapacitor.android
rm $T/gen/mere/ram/kangaroops/R.java
J=$(find $T/lib -name '*.jar' | tr '\n' :)
javac -d $T/test -cp $J $(find src $C/java $T/gen -name '*.java')
echo "android_resource_apk=$T/app.apk
android_merged_manifest=src/main/AndroidManifest.xml" >$T/test/com/android/tools/test_config.properties
java -cp $T/test:$J org.junit.runner.JUnitCore mere.ram.kangaroops.MainActivityTest
